// Stand-in for Minecraft's DamageTypes: an explosion and a plain hit.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268565_ = new ResourceKey<>("minecraft:explosion");
    public static final ResourceKey<DamageType> GENERIC = new ResourceKey<>("minecraft:generic");
}

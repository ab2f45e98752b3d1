// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * A record read through x(), y() and z(), unlike Minecraft's BlockPos, a Vec3i subclass read
 * through getX(), getY() and getZ().
 */
public record BlockPos(int x, int y, int z) {
    public Vec3 m_252807_() {
        return new Vec3(x + 0.5, y + 0.5, z + 0.5);
    }
}

// Stand-in for Minecraft's VoxelShape: empty, or a full block.
package net.minecraft.world.phys.shapes;

public record VoxelShape(boolean isEmpty) {
}

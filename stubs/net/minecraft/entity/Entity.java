package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70181_x;
    public float field_70143_R;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /** The square of the distance from the entity's position to x, y, z. */
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** One tick of motion: the entity moves by its motion, then gravity and drag act on it. */
    public void func_70071_h_() {
        // No collision here, so the entity passes through blocks, unlike the game.
        field_70163_u += field_70181_x;
        if (field_70181_x < 0) {
            field_70143_R -= (float) field_70181_x;
        }
        field_70181_x = (field_70181_x - 0.08) * 0.98;
    }
}

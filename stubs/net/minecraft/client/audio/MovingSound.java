package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public abstract class MovingSound extends PositionedSound implements ITickableSound {
    protected boolean field_147668_j;

    protected MovingSound(ResourceLocation location) {
        super(location);
    }

    @Override
    public boolean func_147667_k() {
        return field_147668_j;
    }
}

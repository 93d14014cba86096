package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.ScaledResolution;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class RenderGameOverlayEvent extends Event {
    public final ElementType type;
    public final ScaledResolution resolution;

    public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution) {
        this.type = type;
        this.resolution = resolution;
    }

    /**
     * Only four of Forge's element types are listed here; Forge also has others, such as HOTBAR
     * and CROSSHAIRS.
     */
    public enum ElementType { ALL, HEALTH, FOOD, EXPERIENCE }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(ElementType type, ScaledResolution resolution) {
            super(type, resolution);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type, ScaledResolution resolution) {
            super(type, resolution);
        }
    }
}

package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}

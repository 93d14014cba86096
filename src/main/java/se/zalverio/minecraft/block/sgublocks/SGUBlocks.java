/*
 * Creates each block once, registers it with Forge under a name and keeps it in a public static
 * field for the rest of the mod; the fields stay null until init runs. Rock names double as the
 * block's unlocalized and texture names through RockBlock, while the machine blocks set their own.
 */
package se.zalverio.minecraft.block.sgublocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The mod's blocks, created and registered by init from the mod's pre-init.
 */
public class SGUBlocks {

    public static Block bauxite, gabbroTitanium, gabbroRedstone, schist, shale, limestone, sguSand, transp,
            pegmatite, quartz, quartzGold, quartzSilver, diabase, marble, skarn, granite, gneiss, basalt, gabbro,
            kimberlite, kimberliteDiamond, sandstoneCoal, limestoneCoal, bif;
    public static Block viscaria, tantalumBlock, topazBlock, tourmalineBlock;
    public static Block smeltery, alloyFurnace, batteryCharger;

    /**
     * Must run before anything reads the fields, including SGUCreativeTab's icon, which is the
     * granite block.
     */
    public static void init() {
        bauxite = rock("bauxite");
        gabbroTitanium = rock("gabbroTitanium");
        gabbroRedstone = rock("gabbroRedstone");
        schist = rock("schist");
        shale = rock("shale");
        limestone = rock("limestone");
        sguSand = rock("sguSand");
        transp = rock("transp");
        pegmatite = rock("pegmatite");
        quartz = rock("quartz");
        quartzGold = rock("quartzGold");
        quartzSilver = rock("quartzSilver");
        diabase = rock("diabase");
        marble = rock("marble");
        skarn = rock("skarn");
        granite = rock("granite");
        gneiss = rock("gneiss");
        basalt = rock("basalt");
        gabbro = rock("gabbro");
        kimberlite = rock("kimberlite");
        kimberliteDiamond = rock("kimberliteDiamond");
        sandstoneCoal = rock("sandstoneCoal");
        limestoneCoal = rock("limestoneCoal");
        bif = rock("bif");

        viscaria = register(new Viscaria(), "viscaria");
        tantalumBlock = register(new TantalumBlock(Material.field_151576_e), "tantalumBlock");
        topazBlock = register(new TopazMineralBlock(Material.field_151576_e), "topazBlock");
        tourmalineBlock = register(new TourmalineMineralBlock(Material.field_151576_e), "tourmalineBlock");

        smeltery = register(new Smeltery(), "smeltery");
        alloyFurnace = register(new AlloyFurnace(), "alloyFurnace");
        batteryCharger = register(new BatteryCharger(), "batteryCharger");
    }

    private static Block rock(String name) {
        // The same string is the registry name and, in RockBlock, the unlocalized and texture
        // name: granite gives the texture sgu:granite.
        return register(new RockBlock(name), name);
    }

    private static Block register(Block block, String name) {
        // Returns the block Forge registered, so init can store it in one step.
        return GameRegistry.registerBlock(block, name);
    }
}

/*
 * Sets up the mod in two Forge lifecycle steps. Pre-init creates and registers the items, then the
 * blocks, then the three tile entity classes. Init fills the recipe lists, which read the items
 * made in pre-init, adds the world generator and biomes, and registers the GUI handler.
 * SGUMod.instance is the object the blocks pass to openGui, so the handler is registered against
 * it.
 */
package se.zalverio.minecraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.MinecraftForge;

import se.zalverio.minecraft.block.sgublocks.AlloyFurnaceTileEntity;
import se.zalverio.minecraft.block.sgublocks.BatteryChargerTileEntity;
import se.zalverio.minecraft.block.sgublocks.SGUBlocks;
import se.zalverio.minecraft.block.sgublocks.SmelteryTileEntity;
import se.zalverio.minecraft.item.SGUItems;
import se.zalverio.minecraft.recipe.AlloyRecipies;
import se.zalverio.minecraft.recipe.SmelteryRecipies;
import se.zalverio.minecraft.ui.JetpackGUI;
import se.zalverio.minecraft.ui.SGUGuiHandler;
import se.zalverio.minecraft.world.SGUWorldGen;
import se.zalverio.minecraft.world.biome.SGUBiomes;

@Mod(modid = SGUMod.MODID, name = "SGU", version = "1.0")
public class SGUMod {

    public static final String MODID = "sgu";

    @Mod.Instance(MODID)
    public static SGUMod instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        SGUItems.init();
        SGUBlocks.init();
        // These string ids are written into saved tile entity data, so renaming one means earlier
        // saved tile entities no longer match it.
        GameRegistry.registerTileEntity(SmelteryTileEntity.class, "sgu.smeltery");
        GameRegistry.registerTileEntity(AlloyFurnaceTileEntity.class, "sgu.alloyFurnace");
        GameRegistry.registerTileEntity(BatteryChargerTileEntity.class, "sgu.batteryCharger");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // AlloyRecipies appends its entries to a static list on each call, and both recipe sets
        // need the items made in pre-init.
        new SmelteryRecipies().addRecipies();
        new AlloyRecipies().addRecipies();
        GameRegistry.registerWorldGenerator(new SGUWorldGen(), 0);
        SGUBiomes.initalize();
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new SGUGuiHandler());
        if (event.getSide() == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.register(new JetpackGUI());
        }
    }
}

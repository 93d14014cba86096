/*
 * Loads the mod once through ModLoaded, then checks in a single test that each kind of
 * registration it performs shows up in the shared registries: blocks with their items, items,
 * three tile entity classes, the world generator, two biome slots, the GUI handler and the overlay
 * listener.
 */
package se.zalverio.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

import se.zalverio.minecraft.block.sgublocks.AlloyFurnaceTileEntity;
import se.zalverio.minecraft.block.sgublocks.BatteryChargerTileEntity;
import se.zalverio.minecraft.block.sgublocks.SGUBlocks;
import se.zalverio.minecraft.block.sgublocks.SmelteryTileEntity;
import se.zalverio.minecraft.item.SGUItems;
import se.zalverio.minecraft.ui.JetpackGUI;
import se.zalverio.minecraft.ui.SGUGuiHandler;
import se.zalverio.minecraft.world.SGUWorldGen;
import se.zalverio.minecraft.world.biome.GraniteMountains;
import se.zalverio.minecraft.world.biome.SedementaryExtremeHills;

class SGUModTest {

    @Test
    void loadingTheModRegistersEveryPart() throws IllegalAccessException {
        ModLoaded.load();
        // getFields returns every public field, so each one must be static and hold a Block. A
        // non-static field makes get(null) throw, and any other type fails the cast. Each entry is
        // looked up by its field name, so registry names must equal the field names.
        for (Field field : SGUBlocks.class.getFields()) {
            Block block = (Block) field.get(null);
            assertEquals(block, GameRegistry.BLOCKS.get(field.getName()), field.getName());
            assertNotNull(Item.func_150898_a(block), field.getName());
        }
        for (Field field : SGUItems.class.getFields()) {
            assertEquals(field.get(null), GameRegistry.ITEMS.get(field.getName()), field.getName());
        }
        assertTrue(TileEntity.REGISTRY.values().containsAll(Arrays.asList(SmelteryTileEntity.class,
                AlloyFurnaceTileEntity.class, BatteryChargerTileEntity.class)));
        assertTrue(GameRegistry.WORLD_GENERATORS.stream().anyMatch(g -> g instanceof SGUWorldGen));
        // Slots 3 and 90 of field_76773_a must hold the mod's biomes once loading has finished.
        assertTrue(BiomeGenBase.field_76773_a[3] instanceof SedementaryExtremeHills);
        assertTrue(BiomeGenBase.field_76773_a[90] instanceof GraniteMountains);
        assertTrue(NetworkRegistry.INSTANCE.handlers.get(SGUMod.instance) instanceof SGUGuiHandler);
        assertTrue(MinecraftForge.EVENT_BUS.listeners.stream().anyMatch(l -> l instanceof JetpackGUI));
    }
}

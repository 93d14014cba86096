/*
 * Drives AlloyFurnaceTileEntity through its block, container and screen, and counts ticks by
 * calling func_145845_h directly. Each furnace comes from func_149727_a on the placed block, which
 * also leaves the opened container in the player's field_71070_bA. For that reason the player
 * field is reset on every furnace call and read right after it. The tests cover recipes, cases
 * that must not burn, a blocked output, NBT round trips, shift-clicks with progress sync, and the
 * drawn flame and arrow.
 */
package se.zalverio.minecraft.block.sgublocks;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import se.zalverio.minecraft.ModLoaded;
import se.zalverio.minecraft.item.SGUItems;
import se.zalverio.minecraft.ui.AlloyFurnaceContainer;
import se.zalverio.minecraft.ui.AlloyFurnaceGUI;

class AlloyFurnaceTileEntityTest {

    @BeforeAll
    static void load() {
        ModLoaded.load();
    }

    private EntityPlayer player;

    private AlloyFurnaceTileEntity furnace(World world) {
        player = new EntityPlayer(world);
        world.func_147449_b(4, 5, 6, SGUBlocks.alloyFurnace);
        SGUBlocks.alloyFurnace.func_149727_a(world, 4, 5, 6, player, 0, 0, 0, 0);
        return (AlloyFurnaceTileEntity) world.func_147438_o(4, 5, 6);
    }

    /**
     * Fuel slot 0 gets one field_151044_h, the first stack goes to grid slot 2 and the second to
     * grid slot 6, and slot 1 is the output.
     */
    private AlloyFurnaceTileEntity furnace(Item first, int firstCount, Item second, int secondCount) {
        AlloyFurnaceTileEntity te = furnace(new World(0, 0, false));
        te.func_70299_a(0, new ItemStack(Items.field_151044_h));
        te.func_70299_a(2, new ItemStack(first, firstCount));
        te.func_70299_a(6, new ItemStack(second, secondCount));
        return te;
    }

    private static void tick(AlloyFurnaceTileEntity te, int ticks) {
        for (int i = 0; i < ticks; i++) {
            te.func_145845_h();
        }
    }

    private static void assertStack(Item item, int count, ItemStack stack) {
        assertSame(item, stack.func_77973_b());
        assertEquals(count, stack.field_77994_a);
    }

    private static void assertGridEmpty(AlloyFurnaceTileEntity te) {
        for (int slot = 2; slot <= 10; slot++) {
            assertNull(te.func_70301_a(slot));
        }
    }

    @Test
    void alloysCopperWithTinIntoBronzeAndWithZincIntoBrass() {
        AlloyFurnaceTileEntity te = furnace(new World(0, 0, false));
        Container container = player.field_71070_bA;
        assertTrue(container instanceof AlloyFurnaceContainer);
        // Copper is split over slots 2 and 7 and tin sits in slot 10, so the recipe counts totals
        // across the whole grid. Three copper and one tin give 4 bronze after 200 ticks and leave
        // slots 2 to 10 empty.
        container.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151044_h));
        container.func_75139_a(2).func_75215_d(new ItemStack(SGUItems.copperIngot, 2));
        container.func_75139_a(7).func_75215_d(new ItemStack(SGUItems.copperIngot, 1));
        container.func_75139_a(10).func_75215_d(new ItemStack(SGUItems.tinIngot, 1));
        tick(te, 200);
        assertStack(SGUItems.bronzeIngot, 4, te.func_70301_a(1));
        assertGridEmpty(te);

        // The output is emptied first, because a different item there stops the furnace; 3 copper
        // and 1 zinc then give 4 brass.
        te.func_70299_a(1, null);
        te.func_70299_a(3, new ItemStack(SGUItems.copperIngot, 3));
        te.func_70299_a(4, new ItemStack(SGUItems.zincIngot, 1));
        tick(te, 200);
        assertStack(SGUItems.brassIngot, 4, te.func_70301_a(1));
        assertGridEmpty(te);

        // With the player at x 4, z 6 the container stays usable until func_147449_b sets
        // field_150350_a at the furnace's spot.
        player.field_70165_t = 4;
        player.field_70161_v = 6;
        assertTrue(container.func_75145_c(player));
        te.field_145850_b.func_147449_b(4, 5, 6, Blocks.field_150350_a);
        assertFalse(container.func_75145_c(player));
    }

    @Test
    void makesNothingAndBurnsNothingWithoutAWholeAlloy() {
        // Falling short of a whole alloy must leave the single coal unburnt, whether by a stray
        // field_151042_j beside a 3-to-1 mix or by having only 2 copper to 1 tin.
        AlloyFurnaceTileEntity stray = furnace(SGUItems.copperIngot, 3, SGUItems.tinIngot, 1);
        stray.func_70299_a(9, new ItemStack(Items.field_151042_j));
        AlloyFurnaceTileEntity scarce = furnace(SGUItems.copperIngot, 2, SGUItems.tinIngot, 1);
        for (AlloyFurnaceTileEntity te : Arrays.asList(stray, scarce)) {
            tick(te, 200);
            assertNull(te.func_70301_a(1));
            assertFalse(te.isBurning());
            assertStack(Items.field_151044_h, 1, te.func_70301_a(0));
        }
    }

    @Test
    void fullOrDifferentOutputStopsIt() {
        AlloyFurnaceTileEntity full = furnace(SGUItems.copperIngot, 3, SGUItems.tinIngot, 1);
        // Sixty-one bronze plus the 4 that one alloy yields would make 65, so the count must stay
        // at 61; brass in the output blocks bronze outright.
        full.func_70299_a(1, new ItemStack(SGUItems.bronzeIngot, 61));
        AlloyFurnaceTileEntity other = furnace(SGUItems.copperIngot, 3, SGUItems.tinIngot, 1);
        other.func_70299_a(1, new ItemStack(SGUItems.brassIngot, 4));
        tick(full, 200);
        tick(other, 200);
        assertStack(SGUItems.bronzeIngot, 61, full.func_70301_a(1));
        assertStack(SGUItems.brassIngot, 4, other.func_70301_a(1));
    }

    @Test
    void savesAndLoadsSlotsAndTimes() {
        AlloyFurnaceTileEntity te = furnace(SGUItems.copperIngot, 7, SGUItems.tinIngot, 2);
        // 250 ticks finish one 200-tick alloy and run 50 ticks into a second one, which 7 copper
        // and 2 tin still cover. The burn time of 1351 is 1600 less 249, one fewer than the ticks
        // run.
        tick(te, 250);
        NBTTagCompound tag = new NBTTagCompound();
        te.func_145841_b(tag);
        AlloyFurnaceTileEntity loaded = new AlloyFurnaceTileEntity();
        loaded.func_145839_a(tag);
        for (int slot = 0; slot < 11; slot++) {
            ItemStack a = te.func_70301_a(slot);
            if (a != null) {
                assertStack(a.func_77973_b(), a.field_77994_a, loaded.func_70301_a(slot));
            }
        }
        assertEquals(50, loaded.furnaceCookTime);
        assertEquals(1351, loaded.furnaceBurnTime);
        assertEquals(1600, loaded.currentItemBurnTime);
    }

    @Test
    void containerShiftClicksAndSyncsProgress() {
        AlloyFurnaceTileEntity te = furnace(new World(0, 0, false));
        Container container = player.field_71070_bA;
        player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151044_h, 5);
        player.field_71071_by.field_70462_a[1] = new ItemStack(SGUItems.copperIngot, 3);
        // Container slots 38 and 39 reach inventory indices 0 and 1. The coal moves whole into
        // fuel slot 0, but the copper stays put. Shift-clicking output slot 1 then lands the
        // bronze at inventory index 8.
        container.func_82846_b(player, 38);
        container.func_82846_b(player, 39);
        assertStack(Items.field_151044_h, 5, te.func_70301_a(0));
        assertNull(player.field_71071_by.field_70462_a[0]);
        assertStack(SGUItems.copperIngot, 3, player.field_71071_by.field_70462_a[1]);
        te.func_70299_a(1, new ItemStack(SGUItems.bronzeIngot, 4));
        container.func_82846_b(player, 1);
        assertNull(te.func_70301_a(1));
        assertStack(SGUItems.bronzeIngot, 4, player.field_71071_by.field_70462_a[8]);

        AlloyFurnaceTileEntity client = new AlloyFurnaceTileEntity();
        Container remote = new AlloyFurnaceContainer(new EntityPlayer(new World(0, 0, true)), client);
        List<String> sent = new ArrayList<String>();
        te.func_70299_a(2, new ItemStack(SGUItems.copperIngot, 3));
        te.func_70299_a(3, new ItemStack(SGUItems.tinIngot, 1));
        tick(te, 10);
        // Adding the listener sends ids 0, 1 and 2, which carry cook time, burn time and
        // currentItemBurnTime, and each value is also applied to the client container. After 10
        // ticks the burn time is 1591, again 1600 less one fewer than the ticks run.
        container.func_75132_a((c, id, value) -> {
            sent.add(id + "=" + value);
            remote.func_75137_b(id, value);
        });
        assertEquals(Arrays.asList("0=10", "1=1591", "2=1600"), sent);
        // Whatever this call sends is discarded. After one more tick the next call must send only
        // ids 0 and 1, because id 2 stayed at 1600.
        container.func_75142_b();
        sent.clear();
        tick(te, 1);
        container.func_75142_b();
        assertEquals(Arrays.asList("0=11", "1=1590"), sent);
        assertEquals("11 1590 1600", client.furnaceCookTime + " " + client.furnaceBurnTime + " " + client.currentItemBurnTime);
    }

    @Test
    void screenDrawsFlameAndArrowWhileBurning() {
        // On a client World the opened screen lands in field_71462_r. While idle it draws only the
        // 176 by 200 background at 125,20, taken from a 256 by 256 texture.
        furnace(new World(0, 0, true));
        AlloyFurnaceGUI gui = (AlloyFurnaceGUI) Minecraft.func_71410_x().field_71462_r;
        String background = "rect 125 20 0 0 176 200";
        gui.func_73863_a(0, 0, 0);
        assertEquals(Arrays.asList(background), gui.drawn);
        BufferedImage texture = Minecraft.func_71410_x().func_110434_K().bound;
        assertEquals("256x256", texture.getWidth() + "x" + texture.getHeight());

        // With 800 of 1600 burn left, the screen draws 7 flame rows starting at row 6 of the
        // sprite at u 176. Cook time 50 draws an arrow 7 wide, and 150 widens it to 19.
        gui.field_147002_h.func_75137_b(1, 800);
        gui.field_147002_h.func_75137_b(2, 1600);
        gui.field_147002_h.func_75137_b(0, 50);
        gui.drawn.clear();
        gui.func_73863_a(0, 0, 0);
        assertEquals(Arrays.asList(background, "rect 174 102 176 6 14 7", "rect 213 54 176 14 7 16"), gui.drawn);
        gui.field_147002_h.func_75137_b(0, 150);
        gui.drawn.clear();
        gui.func_73863_a(0, 0, 0);
        assertEquals("rect 213 54 176 14 19 16", gui.drawn.get(2));
    }
}

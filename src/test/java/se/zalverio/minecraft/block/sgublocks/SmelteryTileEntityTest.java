/*
 * Tests SmelteryTileEntity, whose slots are fuel slots 0 to 2 plus inputSlot, outputSlot and
 * slagSlot. smeltery() places the block on a server-side World and loads the input and one stack
 * per fuel slot, while tick() counts time with direct func_145845_h calls. The tests cover recipe
 * output, how many fuel slots a recipe burns, slag matching, the lava item, NBT round trips and
 * per-side slot access.
 */
package se.zalverio.minecraft.block.sgublocks;

import static org.junit.jupiter.api.Assertions.*;
import static se.zalverio.minecraft.block.sgublocks.SmelteryTileEntity.*;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import se.zalverio.minecraft.ModLoaded;
import se.zalverio.minecraft.item.SGUItems;

class SmelteryTileEntityTest {

    private World world;

    @BeforeAll
    static void load() {
        ModLoaded.load();
    }

    /**
     * world is reassigned on every call, so a test that builds two smelteries can read world only
     * for the last one.
     */
    private SmelteryTileEntity smeltery(ItemStack input, ItemStack... fuels) {
        world = new World(0, 0, false);
        world.func_147449_b(1, 2, 3, SGUBlocks.smeltery);
        SmelteryTileEntity te = (SmelteryTileEntity) world.func_147438_o(1, 2, 3);
        te.func_70299_a(inputSlot, input);
        for (int i = 0; i < fuels.length; i++) {
            te.func_70299_a(i, fuels[i]);
        }
        return te;
    }

    private static void tick(SmelteryTileEntity te, int ticks) {
        for (int i = 0; i < ticks; i++) {
            te.func_145845_h();
        }
    }

    private static ItemStack coal() {
        return new ItemStack(Items.field_151044_h);
    }

    /**
     * Null-safe description by name, count and damage, so the round trip compares stacks by value
     * rather than by identity.
     */
    private static String describe(ItemStack stack) {
        return stack == null ? null : stack.func_77973_b().unlocalizedName + " " + stack.field_77994_a + " " + stack.func_77960_j();
    }

    @Test
    void smeltsBauxiteIntoAluminiumAndSlag() {
        SmelteryTileEntity te = smeltery(new ItemStack(SGUBlocks.bauxite, 8), coal(), coal(), coal());
        assertEquals(0, SGUBlocks.smeltery.getLightValue(world, 1, 2, 3));
        // One tick lights the smeltery: the block's metadata turns 1 and it gives light, yet the
        // tile entity object stays the same. After 200 ticks the 8 bauxite are gone, yielding 1
        // aluminium ingot and 2 slag of damage 2.
        tick(te, 1);
        assertEquals(1, world.func_72805_g(1, 2, 3));
        assertTrue(SGUBlocks.smeltery.getLightValue(world, 1, 2, 3) > 0);
        assertSame(te, world.func_147438_o(1, 2, 3));
        tick(te, 199);
        ItemStack output = te.func_70301_a(outputSlot);
        ItemStack slag = te.func_70301_a(slagSlot);
        assertSame(SGUItems.aluminumIngot, output.func_77973_b());
        assertEquals(1, output.field_77994_a);
        assertSame(SGUItems.slag, slag.func_77973_b());
        assertEquals(2, slag.field_77994_a);
        assertEquals(2, slag.func_77960_j());
        assertNull(te.func_70301_a(inputSlot));
    }

    @Test
    void burnsTheFuelSlotsTheRecipeCosts() {
        // Silver lights only fuel slot 0 (1600 less the first tick is 1599) and leaves slot 1's
        // coal whole. Bauxite with coal in only slots 0 and 1 never starts and keeps its fuel.
        SmelteryTileEntity silver = smeltery(new ItemStack(SGUItems.silver, 8), coal(), coal(), coal());
        tick(silver, 1);
        assertEquals(1599, silver.getFurnaceBurnTime(0));
        assertEquals(0, silver.getFurnaceBurnTime(1));
        assertEquals(0, silver.getFurnaceBurnTime(2));
        assertNotNull(silver.func_70301_a(1));

        SmelteryTileEntity bauxite = smeltery(new ItemStack(SGUBlocks.bauxite, 8), coal(), coal());
        tick(bauxite, 200);
        assertFalse(bauxite.isBurning());
        assertNotNull(bauxite.func_70301_a(0));
        assertNull(bauxite.func_70301_a(outputSlot));
    }

    @Test
    void resmeltsSlagOfItsKindOnly() {
        // Ten slag of damage 1 smelt into field_151042_j with two fuel slots filled. A slag slot
        // holding damage-3 slag blocks bauxite, whose slag is damage 2, so nothing burns and
        // nothing comes out.
        SmelteryTileEntity te = smeltery(new ItemStack(SGUItems.slag, 10, 1), coal(), coal());
        tick(te, 200);
        assertSame(Items.field_151042_j, te.func_70301_a(outputSlot).func_77973_b());
        assertNull(te.func_70301_a(inputSlot));

        SmelteryTileEntity blocked = smeltery(new ItemStack(SGUBlocks.bauxite, 8), coal(), coal(), coal());
        blocked.func_70299_a(slagSlot, new ItemStack(SGUItems.slag, 1, 3));
        tick(blocked, 200);
        assertFalse(blocked.isBurning());
        assertNull(blocked.func_70301_a(outputSlot));
        assertEquals(1, blocked.func_70301_a(slagSlot).field_77994_a);
    }

    @Test
    void lavaBucketBurnsLongAndLeavesItsBucket() {
        // The field_151129_at fuel reads 19999 after one tick and leaves field_151133_ar in its
        // slot.
        SmelteryTileEntity te = smeltery(new ItemStack(SGUItems.silver, 8), new ItemStack(Items.field_151129_at));
        tick(te, 1);
        assertEquals(19999, te.getFurnaceBurnTime(0));
        assertSame(Items.field_151133_ar, te.func_70301_a(0).func_77973_b());
    }

    @Test
    void savesAndLoadsSlotsAndBurnTimes() {
        // Slot 2 holds 5 coal and reads 1597 after 3 ticks. A slag stack set by hand after ticking
        // must also survive the round trip.
        SmelteryTileEntity te = smeltery(new ItemStack(SGUBlocks.bauxite, 9), coal(), coal(), new ItemStack(Items.field_151044_h, 5));
        tick(te, 3);
        te.func_70299_a(slagSlot, new ItemStack(SGUItems.slag, 4, 3));
        NBTTagCompound tag = new NBTTagCompound();
        te.func_145841_b(tag);
        SmelteryTileEntity loaded = new SmelteryTileEntity();
        loaded.func_145839_a(tag);
        for (int slot = 0; slot < 6; slot++) {
            assertEquals(describe(te.func_70301_a(slot)), describe(loaded.func_70301_a(slot)));
        }
        for (int slot = 0; slot < 3; slot++) {
            assertEquals(te.getFurnaceBurnTime(slot), loaded.getFurnaceBurnTime(slot));
        }
        assertEquals(1597, loaded.getFurnaceBurnTime(2));
    }

    @Test
    void sidesOfferTheirSlotsAndSlotsTakeTheirItems() {
        SmelteryTileEntity te = new SmelteryTileEntity();
        // Side 0 offers output and slag, and side 1 offers the input. Sides 2 to 5 each offer one
        // fuel slot, (first + i) mod 3 for side 2 + i, so side 5 comes back to side 2's slot.
        assertArrayEquals(new int[] { outputSlot, slagSlot }, te.func_94128_d(0));
        assertArrayEquals(new int[] { inputSlot }, te.func_94128_d(1));
        int first = te.func_94128_d(2)[0];
        for (int i = 1; i < 4; i++) {
            assertArrayEquals(new int[] { (first + i) % 3 }, te.func_94128_d(2 + i % 4));
        }

        ItemStack bauxite = new ItemStack(SGUBlocks.bauxite, 1);
        assertTrue(te.func_94041_b(inputSlot, bauxite));
        assertFalse(te.func_94041_b(inputSlot, coal()));
        // Each fuel slot accepts field_151044_h and field_151129_at but not field_151133_ar; the
        // input rejects coal, and the output rejects the ingot offered here.
        for (int slot = 0; slot < 3; slot++) {
            assertTrue(te.func_94041_b(slot, coal()));
            assertTrue(te.func_94041_b(slot, new ItemStack(Items.field_151129_at)));
            assertFalse(te.func_94041_b(slot, new ItemStack(Items.field_151133_ar)));
        }
        assertFalse(te.func_94041_b(outputSlot, new ItemStack(SGUItems.aluminumIngot)));
    }
}

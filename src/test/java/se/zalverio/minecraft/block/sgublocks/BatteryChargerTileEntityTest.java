/*
 * Tests BatteryChargerTileEntity with jetpack stacks whose charge is set and read through the
 * jetpack's ChargeController, with ticks driven by direct func_145845_h calls. The tests check the
 * charging loop, which slots accept which items, where shift-clicks send them, cases that must not
 * charge, the two flags sent to clients and what the screen draws. Opening the block on a client
 * World sets Minecraft's field_71462_r, so reset clears it after each test.
 */
package se.zalverio.minecraft.block.sgublocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import se.zalverio.minecraft.ModLoaded;
import se.zalverio.minecraft.item.CharageableItem;
import se.zalverio.minecraft.item.ChargeController;
import se.zalverio.minecraft.item.ItemJetpack;
import se.zalverio.minecraft.item.SGUItems;
import se.zalverio.minecraft.ui.BatteryChargerContainer;
import se.zalverio.minecraft.ui.BatteryChargerGUI;

class BatteryChargerTileEntityTest {

    /**
     * Fetched once after the mod loads; jetpack() uses it to build stacks with any starting
     * charge.
     */
    private static ChargeController controller;

    @BeforeAll
    static void load() {
        ModLoaded.load();
        controller = ((CharageableItem) SGUItems.jetpack).getController();
    }

    @AfterEach
    void reset() {
        Minecraft.func_71410_x().field_71462_r = null;
    }

    private static BatteryChargerTileEntity place(World world) {
        world.func_147449_b(1, 2, 3, SGUBlocks.batteryCharger);
        return (BatteryChargerTileEntity) world.func_147438_o(1, 2, 3);
    }

    private static ItemStack jetpack(int charge) {
        ItemStack stack = new ItemStack(SGUItems.jetpack);
        controller.setCharge(stack, charge);
        return stack;
    }

    @Test
    void chargesAJetpackPutInTheOpenedChargerUntilFull() {
        World world = new World(0, 0, false);
        BatteryChargerTileEntity te = place(world);
        EntityPlayer player = new EntityPlayer(world);
        assertTrue(SGUBlocks.batteryCharger.func_149727_a(world, 1, 2, 3, player, 0, 0, 0, 0));
        Container container = player.field_71070_bA;
        assertTrue(container instanceof BatteryChargerContainer);
        ItemStack stack = new ItemStack(SGUItems.jetpack);
        container.func_75139_a(0).func_75215_d(stack);

        // Each tick must add exactly CHARGE_PER_TICK, so the loop ends on BATTERY_CAPACITY only if
        // that is a whole multiple of CHARGE_PER_TICK. isCharging stays true on every step, while
        // canCharge turns false on the tick that fills the battery.
        for (int charge = 0; charge < ItemJetpack.BATTERY_CAPACITY; ) {
            te.func_145845_h();
            assertEquals(charge + BatteryChargerTileEntity.CHARGE_PER_TICK, controller.getCharge(stack));
            charge = controller.getCharge(stack);
            assertTrue(te.isCharging());
            assertEquals(charge < ItemJetpack.BATTERY_CAPACITY, te.canCharge());
        }
        // One more tick on a full jetpack must leave the charge at capacity and clear both flags.
        te.func_145845_h();
        assertEquals(ItemJetpack.BATTERY_CAPACITY, controller.getCharge(stack));
        assertFalse(te.isCharging());
        assertFalse(te.canCharge());

        assertTrue(container.func_75145_c(player));
        // Moving the player's field_70165_t to 9 makes the container unusable.
        player.field_70165_t = 9;
        assertFalse(container.func_75145_c(player));
    }

    @Test
    void slotsTakeOnlyTheirItemsAndShiftClickMovesJetpacks() {
        EntityPlayer player = new EntityPlayer(new World(0, 0, false));
        BatteryChargerTileEntity te = place(player.field_70170_p);
        Container container = new BatteryChargerContainer(player, te);
        ItemStack slag = new ItemStack(SGUItems.slag);
        // Charger slot 0 and container slot 37 both accept a jetpack but not slag, and each holds
        // one item.
        for (int slot : new int[] { 0, 37 }) {
            assertTrue(container.func_75139_a(slot).func_75214_a(jetpack(0)));
            assertFalse(container.func_75139_a(slot).func_75214_a(slag));
            assertEquals(1, container.func_75139_a(slot).func_75219_a());
        }
        assertTrue(te.func_94041_b(0, jetpack(0)));
        assertFalse(te.func_94041_b(0, slag));

        ItemStack[] main = player.field_71071_by.field_70462_a;
        main[9] = jetpack(0);
        main[10] = slag;
        // Container slot 2 maps to inventory index 10 and slot 1 to index 9. Shift-clicking the
        // slag returns null and leaves it where it was, while the jetpack moves into charger slot
        // 0.
        assertNull(container.func_82846_b(player, 2));
        assertSame(slag, main[10]);
        assertNotNull(container.func_82846_b(player, 1));
        assertNull(main[9]);
        assertEquals(SGUItems.jetpack, te.func_70301_a(0).func_77973_b());

        player.field_71071_by.field_70460_b[2] = jetpack(0);
        // While the charger is full, the jetpack in field_70460_b[2], reached as slot 37, cannot
        // move. Emptying the charger through slot 0 puts its jetpack at inventory index 8, after
        // which slot 37 moves.
        assertNull(container.func_82846_b(player, 37));
        assertNotNull(player.field_71071_by.field_70460_b[2]);

        assertNotNull(container.func_82846_b(player, 0));
        assertEquals(SGUItems.jetpack, main[8].func_77973_b());
        assertNotNull(container.func_82846_b(player, 37));
        assertNull(player.field_71071_by.field_70460_b[2]);
        assertEquals(SGUItems.jetpack, te.func_70301_a(0).func_77973_b());
    }

    @Test
    void fullEmptyOrOtherSlotAndClientTileDoNotCharge() {
        BatteryChargerTileEntity te = place(new World(0, 0, false));
        ItemStack full = jetpack(ItemJetpack.BATTERY_CAPACITY);
        // A null slot, slag and a full jetpack each leave both flags false after a tick, and the
        // full jetpack keeps its charge.
        for (ItemStack stack : new ItemStack[] { null, new ItemStack(SGUItems.slag), full }) {
            te.func_70299_a(0, stack);
            te.func_145845_h();
            assertFalse(te.isCharging());
            assertFalse(te.canCharge());
        }
        assertEquals(ItemJetpack.BATTERY_CAPACITY, controller.getCharge(full));

        // On a client-side World a tick leaves the empty jetpack at 0.
        BatteryChargerTileEntity client = place(new World(0, 0, true));
        ItemStack empty = new ItemStack(SGUItems.jetpack);
        client.func_70299_a(0, empty);
        client.func_145845_h();
        assertEquals(0, controller.getCharge(empty));
    }

    @Test
    void containerSendsBothFlagsAndClientAppliesThem() {
        World world = new World(0, 0, false);
        BatteryChargerTileEntity te = place(world);
        te.func_70299_a(0, jetpack(0));
        te.func_145845_h();
        Container server = new BatteryChargerContainer(new EntityPlayer(world), te);
        List<String> sent = new ArrayList<String>();
        // After one charging tick, adding the listener and then calling func_75142_b must send id
        // 0, id 0 again and then id 1, all with value 1. A change in order or count fails the
        // string match.
        server.func_75132_a((c, id, value) -> sent.add(id + "=" + value));
        server.func_75142_b();
        assertEquals("[0=1, 0=1, 1=1]", sent.toString());

        World remote = new World(0, 0, true);
        BatteryChargerTileEntity client = place(remote);
        Container container = new BatteryChargerContainer(new EntityPlayer(remote), client);
        // On the client, id 0 sets isCharging and id 1 sets canCharge, with 1 meaning true and 0
        // meaning false.
        container.func_75137_b(0, 1);
        container.func_75137_b(1, 1);
        assertTrue(client.isCharging());
        assertTrue(client.canCharge());
        container.func_75137_b(0, 0);
        container.func_75137_b(1, 0);
        assertFalse(client.isCharging());
        assertFalse(client.canCharge());
    }

    @Test
    void screenShowsTitleOverlayAndHalfTheLeds() {
        Minecraft mc = Minecraft.func_71410_x();
        World world = new World(0, 0, true);
        BatteryChargerTileEntity te = place(world);
        EntityPlayer player = new EntityPlayer(world);
        SGUBlocks.batteryCharger.func_149727_a(world, 1, 2, 3, player, 0, 0, 0, 0);
        BatteryChargerGUI gui = (BatteryChargerGUI) mc.field_71462_r;
        te.func_70299_a(0, jetpack(ItemJetpack.BATTERY_CAPACITY / 2));
        mc.field_71466_p.drawn.clear();
        gui.func_73863_a(0, 0, 0);

        // x and y center the 176 by 200 panel on the display. A half-charged jetpack lights half
        // of the 20 LEDs: LED n sits at x + 8(n + 1), y + 16, and the first 10 use u 178 while the
        // rest use u 192.
        int x = (mc.field_71443_c - 176) / 2, y = (mc.field_71440_d - 200) / 2;
        List<String> leds = new ArrayList<String>();
        for (int n = 0; n < 20; n++) {
            leds.add("rect " + (x + 8 * (n + 1)) + " " + (y + 16) + " " + (n < 10 ? 178 : 192) + " 4 8 8");
        }
        assertTrue(gui.drawn.containsAll(leds));
        assertTrue(mc.field_71466_p.drawn.get(0).startsWith("Battery Charger "));
        // The overlay at x+26, y+73 and the icon at u 192 are drawn first. Once a jetpack is put
        // in field_70460_b[2] and setCanCharge(true) is called, the overlay is gone and the icon
        // uses u 176.
        String overlay = "rect " + (x + 26) + " " + (y + 73) + " 218 0 16 16";
        assertTrue(gui.drawn.contains(overlay));
        assertTrue(gui.drawn.contains("rect " + (x + 80) + " " + (y + 33) + " 192 31 16 16"));

        player.field_71071_by.field_70460_b[2] = jetpack(0);
        te.setCanCharge(true);
        gui.drawn.clear();
        gui.func_73863_a(0, 0, 0);
        assertFalse(gui.drawn.contains(overlay));
        assertTrue(gui.drawn.contains("rect " + (x + 80) + " " + (y + 33) + " 176 31 16 16"));
    }
}

/*
 * Tests the worn jetpack on a client-side player held in Minecraft's field_71439_g, where item
 * damage counts the burst used and the ChargeController holds the battery charge. Flight is driven
 * by setting field_74314_A.pressed and calling func_70071_h_ on the player. Sounds are read from
 * the shared SoundHandler, and the HUD from JetpackGUI's drawn list. The Minecraft singleton
 * outlives each test, so reset clears the key and the player afterwards.
 */
package se.zalverio.minecraft.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import se.zalverio.minecraft.ModLoaded;
import se.zalverio.minecraft.sound.JetpackMovingSound;
import se.zalverio.minecraft.ui.JetpackGUI;

class ItemJetpackTest {

    private final Minecraft mc = Minecraft.func_71410_x();
    private ChargeController controller;
    private EntityPlayer player;

    @BeforeAll
    static void load() {
        ModLoaded.load();
    }

    @BeforeEach
    void wear() {
        controller = ((CharageableItem) SGUItems.jetpack).getController();
        player = new EntityPlayer(new World(0, 0, true));
        mc.field_71439_g = player;
    }

    @AfterEach
    void reset() {
        mc.field_71474_y.field_74314_A.pressed = false;
        mc.field_71439_g = null;
    }

    /**
     * Puts a jetpack into field_70460_b[2] with burstUsed as its damage and the given charge; this
     * is the slot the jetpack is read from.
     */
    private ItemStack wear(int burstUsed, int charge) {
        ItemStack stack = new ItemStack(SGUItems.jetpack, 1, burstUsed);
        controller.setCharge(stack, charge);
        player.field_71071_by.field_70460_b[2] = stack;
        return stack;
    }

    /**
     * Returns the sounds playing now that were not in before; removeAll compares them with equals.
     */
    private List<ISound> newSounds(List<ISound> before) {
        List<ISound> added = new ArrayList<ISound>(mc.func_147118_V().playing());
        added.removeAll(before);
        return added;
    }

    @Test
    void jumpFliesWithOneSoundAndReleaseRefillsFromBattery() {
        ItemStack stack = wear(0, ItemJetpack.BATTERY_CAPACITY);
        SoundHandler sounds = mc.func_147118_V();
        List<ISound> before = new ArrayList<ISound>(sounds.playing());
        // While the key is held, each tick lifts the player and adds 1 to the burst used, reaching
        // 5. field_70143_R, set to 3, must end at 0, and the whole hold must start exactly one
        // JetpackMovingSound.
        player.field_70143_R = 3;
        mc.field_71474_y.field_74314_A.pressed = true;
        for (int tick = 1; tick <= 5; tick++) {
            double y = player.field_70163_u;
            player.func_70071_h_();
            assertTrue(player.field_70163_u > y);
            assertEquals(tick, stack.func_77960_j());
        }
        assertEquals(0, player.field_70143_R);
        List<ISound> played = newSounds(before);
        assertEquals(1, played.size());
        assertTrue(played.get(0) instanceof JetpackMovingSound);

        mc.field_71474_y.field_74314_A.pressed = false;
        // Once released, each tick moves 1 from the battery into the burst, so damage falls from 5
        // to 2 while the charge drops by 3. Then func_73660_a on the handler finds the sound
        // stopped.
        for (int tick = 1; tick <= 3; tick++) {
            player.func_70071_h_();
            sounds.func_73660_a();
            assertEquals(5 - tick, stack.func_77960_j());
            assertEquals(ItemJetpack.BATTERY_CAPACITY - tick, controller.getCharge(stack));
        }
        assertFalse(sounds.func_147692_c(played.get(0)));

        // Pressing again must start a new sound object, not revive the stopped one.
        mc.field_71474_y.field_74314_A.pressed = true;
        player.func_70071_h_();
        List<ISound> next = newSounds(before);
        assertEquals(1, next.size());
        assertNotSame(played.get(0), next.get(0));
        mc.field_71474_y.field_74314_A.pressed = false;
        player.func_70071_h_();
        sounds.func_73660_a();
        assertFalse(sounds.func_147692_c(next.get(0)));
    }

    @Test
    void refillStopsWhenBurstIsFullOrBatteryIsEmpty() {
        // Burst 5 with charge 2 refills only 2 over 3 ticks, ending at 3 and 0, while burst 0 with
        // charge 7 takes nothing.
        ItemStack stack = wear(5, 2);
        for (int tick = 1; tick <= 3; tick++) {
            player.func_70071_h_();
        }
        assertEquals(3, stack.func_77960_j());
        assertEquals(0, controller.getCharge(stack));

        stack = wear(0, 7);
        player.func_70071_h_();
        assertEquals(0, stack.func_77960_j());
        assertEquals(7, controller.getCharge(stack));
    }

    @Test
    void usedUpBurstGivesNoThrust() {
        // With the burst at MAX_BURST, holding the key for 3 ticks gives no lift, so field_70163_u
        // drops below 0, and no sound plays.
        ItemStack stack = wear(ItemJetpack.MAX_BURST, 0);
        List<ISound> before = new ArrayList<ISound>(mc.func_147118_V().playing());
        mc.field_71474_y.field_74314_A.pressed = true;
        for (int tick = 1; tick <= 3; tick++) {
            player.func_70071_h_();
        }
        assertTrue(player.field_70163_u < 0);
        assertEquals(ItemJetpack.MAX_BURST, stack.func_77960_j());
        assertTrue(newSounds(before).isEmpty());
    }

    @Test
    void hudDrawsBarsFromBothGaugesOnlyOnPostWithJetpack() {
        JetpackGUI gui = null;
        for (Object listener : MinecraftForge.EVENT_BUS.listeners) {
            if (listener instanceof JetpackGUI) {
                gui = (JetpackGUI) listener;
            }
        }
        ScaledResolution res = new ScaledResolution(mc, 320, 240);
        // Each case lists burst used, charge, then the expected length and color of the burst bar
        // and of the charge bar on a 320-wide screen. 25 used draws 240 and 75 used draws 80,
        // while charges of 500 and 125 draw 160 and 40.
        int[][] cases = { { 25, 500, 240, 0xFF00FF00, 160, 0xFFFFFF00 }, { 75, 125, 80, 0xFFFFA500, 40, 0xFFFF0000 } };
        for (int[] c : cases) {
            wear(c[0], c[1]);
            gui.drawn.clear();
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ElementType.EXPERIENCE, res));
            List<String> expected = new ArrayList<String>();
            // Rows 0 to 5 are first filled black across the full width; rows 1 and 2 then carry
            // the burst bar and rows 3 and 4 the charge bar.
            for (int row = 0; row < 6; row++) {
                expected.add("hline 0 320 " + row + " ff000000");
            }
            for (int row = 1; row < 5; row++) {
                int len = row < 3 ? c[2] : c[4];
                expected.add("hline 0 " + len + " " + row + " " + Integer.toHexString(row < 3 ? c[3] : c[5]));
            }
            assertEquals(expected, gui.drawn);
        }

        gui.drawn.clear();
        // A Pre event, a Post for HEALTH, slag in the slot and an empty slot must all draw
        // nothing.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(ElementType.EXPERIENCE, res));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ElementType.HEALTH, res));
        player.field_71071_by.field_70460_b[2] = new ItemStack(SGUItems.slag);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ElementType.EXPERIENCE, res));
        player.field_71071_by.field_70460_b[2] = null;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ElementType.EXPERIENCE, res));
        assertTrue(gui.drawn.isEmpty());
    }
}

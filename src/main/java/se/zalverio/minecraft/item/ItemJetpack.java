package se.zalverio.minecraft.item;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import se.zalverio.minecraft.sound.JetpackMovingSound;

/**
 * A chest piece that flies its wearer while jump is held. Its damage is the burst fuel used, one
 * burst a tick of thrust; between thrusts it refills one burst a tick from its battery.
 */
public class ItemJetpack extends ItemArmor implements CharageableItem {

    /**
     * 100 ticks of thrust, five seconds at 20 ticks a second.
     */
    public static final int MAX_BURST = 100;
    public static final int BATTERY_CAPACITY = 1000;

    private final ChargeController controller = new ChargeController(BATTERY_CAPACITY);

    /**
     * The sound of the current thrust; a stopped sound cannot resume, so each thrust plays a new
     * one.
     */
    private JetpackMovingSound sound;

    public ItemJetpack() {
        super(ArmorMaterial.IRON, 0, 1);
        // Max damage is the burst reserve, so the damage bar shows the burst used.
        this.func_77656_e(MAX_BURST);
        // One per stack, so the charge in the stack's NBT belongs to a single jetpack.
        this.func_77625_d(1);
    }

    @Override
    public ChargeController getController() {
        return controller;
    }

    /**
     * Flies the client's own player, who holds the jump key.
     */
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
        // The jump key and sounds exist only on the client, and only the local player reads that
        // key.
        if (!world.field_72995_K || player != Minecraft.func_71410_x().field_71439_g) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        int burstUsed = stack.func_77960_j();

        if (mc.field_71474_y.field_74314_A.func_151470_d() && burstUsed < MAX_BURST) {
            // Each thrust tick adds 0.15 upward speed, capped at 0.4.
            player.field_70181_x = Math.min(player.field_70181_x + 0.15, 0.4);
            // Clears fall distance so that landing after a flight does no fall damage.
            player.field_70143_R = 0;
            stack.func_77964_b(burstUsed + 1);
            // The field is on the item and shared by all jetpack stacks; it holds only the local
            // player's sound.
            if (sound == null) {
                sound = new JetpackMovingSound();
                mc.func_147118_V().func_147682_a(sound);
            }
            return;
        }

        if (sound != null) {
            sound.disableSound();
            sound = null;
        }
        int charge = controller.getCharge(stack);
        // Each refill tick turns one charge into one burst; a full 1000 battery refills an empty
        // 100 reserve ten times.
        if (burstUsed > 0 && charge > 0) {
            stack.func_77964_b(burstUsed - 1);
            controller.setCharge(stack, charge - 1);
        }
    }
}

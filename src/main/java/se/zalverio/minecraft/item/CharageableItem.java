package se.zalverio.minecraft.item;

/**
 * An item with a battery, charged in the battery charger.
 */
public interface CharageableItem {

    /**
     * The battery charger reads and sets charge through this controller.
     */
    ChargeController getController();
}

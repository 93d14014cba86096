package net.minecraft.item;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class ItemArmor extends Item {
    public enum ArmorMaterial { CLOTH, CHAIN, IRON, GOLD, DIAMOND }

    public final ArmorMaterial material;
    public final int renderIndex;
    public final int armorType;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.renderIndex = renderIndex;
        this.armorType = armorType;
        // No durability from the material, unlike the game.
        this.maxStackSize = 1;
    }
}

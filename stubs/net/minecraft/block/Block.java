package net.minecraft.block;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.block.material.Material;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class Block {
    public final Material material;
    public CreativeTabs creativeTab;
    public String unlocalizedName;
    public String textureName;
    public float hardness;
    public float lightValue;

    public Block(Material material) {
        this.material = material;
    }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = "tile." + name;
        return this;
    }

    public Block func_149658_d(String texture) {
        textureName = texture;
        return this;
    }

    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public Block func_149715_a(float light) {
        lightValue = light;
        return this;
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** The light level, 0 to 15, that the block at x, y, z gives. */
    public int getLightValue(IBlockAccess world, int x, int y, int z) {
        // Ignores world and position, whereas Forge returns the level of whatever block stands at
        // x, y, z. Here 0.5 gives (int) 7.5 = 7.
        return (int) (15 * lightValue);
    }
}

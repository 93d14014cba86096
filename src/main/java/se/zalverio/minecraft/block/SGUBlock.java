package se.zalverio.minecraft.block;

/**
 * Marks the mod's own blocks, which SGUWorldGen never replaces.
 */
public interface SGUBlock {
}

// Stand-in for Bukkit's Material: the blocks and items the plugin names, with their stack size.
package org.bukkit;

public enum Material {
	AIR, BAKED_POTATO, BREAD, CHEST, COOKED_BEEF, COOKED_CHICKEN, COOKED_FISH, COOKED_MUTTON,
	COOKED_RABBIT, DIAMOND, DROPPER, EMERALD, ENDER_CHEST, FERMENTED_SPIDER_EYE, GHAST_TEAR,
	GOLD_BLOCK, GOLD_INGOT, GOLD_NUGGET, GOLDEN_CARROT, GRILLED_PORK, IRON_HOE(1), IRON_INGOT,
	IRON_PLATE, MUSHROOM_SOUP(1), NETHER_STAR, POTION(1), PUMPKIN_PIE, QUARTZ, RABBIT_STEW(1),
	RED_SANDSTONE_STAIRS, REDSTONE, ROTTEN_FLESH, SKULL_ITEM, SPIDER_EYE, STAINED_GLASS_PANE, STICK,
	TRIPWIRE_HOOK, WOOD_SWORD(1);

	private final int maxStack;

	Material() {
		this(64);
	}

	Material(int maxStack) {
		this.maxStack = maxStack;
	}

	public int getMaxStackSize() {
		return maxStack;
	}
}

// Stand-in for Minecraft's chat colours.
package net.minecraft;

public enum ChatFormatting {
	GRAY, GOLD, GREEN, YELLOW, AQUA, DARK_AQUA
}

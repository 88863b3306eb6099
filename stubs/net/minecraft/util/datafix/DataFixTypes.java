// Stand-in for Minecraft's DataFixTypes.
package net.minecraft.util.datafix;

public enum DataFixTypes {
	SAVED_DATA_RANDOM_SEQUENCES
}

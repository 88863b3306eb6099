// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record Identifier(String namespace, String path) {
	/**
	 * No colon throws here; the game assumes the minecraft namespace.
	 */
	public static final Codec<Identifier> CODEC = Codec.STRING.xmap(text -> new Identifier(text.split(":")[0], text.split(":")[1]),
			Identifier::toString);

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}

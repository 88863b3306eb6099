// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;

/**
 * Minecraft's Component is an interface, not an abstract class.
 */
public abstract class Component {
	final String text;
	final List<Component> siblings = new ArrayList<>();
	Style style = Style.EMPTY;

	Component(String text) {
		this.text = text;
	}

	public static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}

	public String getString() {
		return siblings.stream().map(Component::getString).reduce(text, String::concat);
	}

	public Style getStyle() {
		return style;
	}

	public List<Component> getSiblings() {
		return siblings;
	}
}

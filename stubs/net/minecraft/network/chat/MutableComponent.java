// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
	MutableComponent(String text) {
		super(text);
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent withStyle(UnaryOperator<Style> change) {
		style = change.apply(style);
		return this;
	}

	public MutableComponent withStyle(ChatFormatting color) {
		return withStyle(s -> s.withColor(color));
	}
}

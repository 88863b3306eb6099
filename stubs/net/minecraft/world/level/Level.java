// Stand-in for Minecraft's Level; a plain one is a client's.
package net.minecraft.world.level;

import com.mojang.serialization.Codec;

import net.minecraft.resources.*;

public interface Level {
	ResourceKey<Level> OVERWORLD = new ResourceKey<>(new Identifier("minecraft", "overworld"));
	ResourceKey<Level> NETHER = new ResourceKey<>(new Identifier("minecraft", "the_nether"));
	Codec<ResourceKey<Level>> RESOURCE_KEY_CODEC = Identifier.CODEC.xmap(ResourceKey::new, ResourceKey::identifier);
}

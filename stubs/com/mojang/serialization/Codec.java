// Stand-in for DataFixerUpper's Codec: values to plain data and back.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Function;

/**
 * Bad data throws here, where the library's codecs return a DataResult error.
 */
public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
	public static final Codec<String> STRING = new Codec<>(s -> s, String.class::cast);
	public static final Codec<Long> LONG = new Codec<>(l -> l, Long.class::cast);

	public <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return new Codec<>(from.andThen(encode), decode.andThen(to));
	}

	public Field<A> fieldOf(String name) {
		return new Field<>(name, this);
	}

	public Field<Optional<A>> optionalFieldOf(String name) {
		return new Field<>(name, new Codec<>(o -> o.map(encode).orElse(null), data -> Optional.ofNullable(data).map(decode)));
	}

	public record Field<A>(String name, Codec<A> codec) {
		public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
			return new RecordCodecBuilder<>(name, getter.andThen(codec.encode), codec.decode);
		}
	}
}

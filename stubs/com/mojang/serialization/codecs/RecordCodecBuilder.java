// Stand-in for DataFixerUpper's RecordCodecBuilder; a record is kept as a map.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(String name, Function<O, Object> encode, Function<Object, F> decode) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	private Map<String, Object> put(Map<String, Object> map, O value) {
		Object data = encode.apply(value);
		if (data != null) {
			map.put(name, data);
		}
		return map;
	}

	/**
	 * A missing key decodes as null here; the library reports a missing required field as an
	 * error.
	 */
	private F read(Object map) {
		return decode.apply(((Map<?, ?>) map).get(name));
	}

	public static final class Instance<O> {
		public <A> BiFunction<Instance<O>, Function<A, O>, Codec<O>> group(RecordCodecBuilder<O, A> a) {
			return (i, make) -> new Codec<>(value -> a.put(new HashMap<>(), value), map -> make.apply(a.read(map)));
		}

		public <A, B, C, D, E> BiFunction<Instance<O>, Function5<A, B, C, D, E, O>, Codec<O>> group(RecordCodecBuilder<O, A> a,
				RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
			return (i, make) -> new Codec<>(value -> e.put(d.put(c.put(b.put(a.put(new HashMap<>(), value), value), value), value), value),
					map -> make.apply(a.read(map), b.read(map), c.read(map), d.read(map), e.read(map)));
		}
	}

	public interface Function5<A, B, C, D, E, R> {
		R apply(A a, B b, C c, D d, E e);
	}
}

// Stand-in for Minecraft's DimensionDataStorage: saved data in files of one folder.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	private final Map<SavedDataType<?>, SavedData> loaded = new HashMap<>();
	private final Path folder;

	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) loaded.computeIfAbsent(type, t -> {
			Path file = file(type);
			if (!Files.exists(file)) {
				return type.constructor().get();
			}
			try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
				return type.codec().decode().apply(in.readObject());
			} catch (IOException | ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void save() throws IOException {
		Files.createDirectories(folder);
		for (SavedDataType type : loaded.keySet()) {
			SavedData data = loaded.get(type);
			if (data.isDirty()) {
				try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file(type)))) {
					out.writeObject(type.codec().encode().apply(data));
				}
				data.setDirty(false);
			}
		}
	}

	/**
	 * The file is the id's path with no extension; the game writes compressed NBT .dat files, not
	 * serialized Java objects.
	 */
	private Path file(SavedDataType<?> type) {
		return folder.resolve(type.id().getPath());
	}
}

package com.brabebex.ai.art.generator.start;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import fetch.FetchHandler;

/** The remote settings a test launches with: stubs/remote-config.json with some values changed. */
public final class RemoteSettings {
    private RemoteSettings() {
    }

    /** Points the Remote Config stand-in at a copy of the settings file that the change has edited. */
    public static void use(Consumer<JsonObject> change) throws IOException {
        JsonObject settings = JsonParser.parseString(Files.readString(Path.of(FetchHandler.DEFAULT_SETTINGS_FILE))).getAsJsonObject();
        change.accept(settings);
        Path file = Files.createTempFile("remote-config", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, settings.toString());
        System.setProperty(FetchHandler.SETTINGS_FILE_PROPERTY, file.toString());
    }

    /** Sets one top-level value, e.g. walkthroughIdAndroid. */
    public static void use(String key, String value) throws IOException {
        use(settings -> settings.addProperty(key, value));
    }

    public static void reset() {
        System.clearProperty(FetchHandler.SETTINGS_FILE_PROPERTY);
    }
}

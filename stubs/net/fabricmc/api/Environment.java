package net.fabricmc.api;

// Stand-in for Fabric Loader's Environment (class retention, the default).
public @interface Environment {
    EnvType value();
}

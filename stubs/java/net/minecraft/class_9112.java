// Stand-in for the game's CookieStorage.
package net.minecraft;

public interface class_9112 {}

// Stand-in for the game's TextureManager.
package net.minecraft;

public class class_1060 {}

// Stand-in for the game's TextureManager: a type only, the icons keep their own image.
package net.minecraft;

public class class_1060 {}

// Stand-in for the game's ServerList.
package net.minecraft;

import java.util.ArrayList;

public class class_641 extends ArrayList<class_642> {}

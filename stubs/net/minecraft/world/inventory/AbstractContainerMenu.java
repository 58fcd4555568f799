// Stand-in for the game's class.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
    public final List<Object> slots = new ArrayList<>();
}

// Stand-in for IPN's class, with the example's main; not shipped.
package org.anti_ad.mc.ipnext.event;

import dev.meldario.ipnfix.IpnPickFix;
import dev.meldario.ipnfix.mixin.LockedSlotKeeperMixin;
import java.lang.reflect.Method;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Extends the mixin, as weaving makes its handler this class's own.
public class LockedSlotKeeper extends LockedSlotKeeperMixin {

    public static class ChestMenu extends AbstractContainerMenu {
        public ChestMenu() {
            for (int i = 0; i < 27; i++)
                slots.add(i);
        }
    }

    public boolean handled;

    public void ignoredSelectedHotbarSlot(int slot) throws ReflectiveOperationException {
        CallbackInfo ci = new CallbackInfo("ignoredSelectedHotbarSlot", true);
        Method handler = LockedSlotKeeperMixin.class.getDeclaredMethod("ipnfix$onlyInInventoryMenu", int.class, CallbackInfo.class);
        handler.setAccessible(true);
        // Mixin weaves the handler's call into the target method, while this stub calls the
        // handler by reflection and then returns early if it cancelled.
        handler.invoke(this, slot, ci);
        if (ci.isCancelled())
            return;
        handled = true;
        System.out.println("IPN handled the pick into slot " + slot);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Minecraft game = Minecraft.getInstance();
        for (String state : args) {
            if (state.equals("off"))
                IpnPickFix.enabled = false;
            else if (state.equals("none"))
                game.player = null;
            else {
                game.player = new LocalPlayer();
                game.player.containerMenu = state.equals("chest") ? new ChestMenu() : new InventoryMenu();
            }
            System.out.println("> " + state);
            new LockedSlotKeeper().ignoredSelectedHotbarSlot(0);
        }
    }
}

package dev.meldario.ipnfix.mixin;

import dev.meldario.ipnfix.IpnPickFix;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Отменяет {@code LockedSlotKeeper.ignoredSelectedHotbarSlot}, когда
 * {@link IpnPickFix#shouldSkip()} велит пропустить вызов.
 *
 * <p>{@code @Pseudo} и {@code require = 0} — если IPN или метода нет, инжект мягко пропускается.
 */
@Pseudo
@Mixin(targets = "org.anti_ad.mc.ipnext.event.LockedSlotKeeper", remap = false)
public abstract class LockedSlotKeeperMixin {

    /**
     * The (I)V descriptor must match the target exactly: one int parameter, void return.
     */
    @Inject(method = "ignoredSelectedHotbarSlot(I)V", at = @At("HEAD"),
            cancellable = true, require = 0)
    private void ipnfix$onlyInInventoryMenu(int slot, CallbackInfo ci) {
        // Cancelling at HEAD stops the whole target body; being void, it needs no return value.
        if (IpnPickFix.shouldSkip())
            ci.cancel();
    }
}

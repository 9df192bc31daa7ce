/*
 * Steel rail given CommonProxy.railsPlusTransportation through func_149647_a. Its top speed is
 * twice what the parent's getRailMaxSpeed returns. Its tooltip grows while either shift key is
 * held.
 */
package drabelor.railsplus.rail;

import java.util.List;

import drabelor.railsplus.proxy.CommonProxy;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class RailSteel extends RailBase {
    public RailSteel() {
        super("rail_steel");

        func_149647_a(CommonProxy.railsPlusTransportation);
    }

    /**
     * Scales the parent's result rather than using a constant, so any per-cart or per-position
     * logic in the parent still applies: a parent value of 0.4 becomes 0.8.
     */
    @Override
    public float getRailMaxSpeed(World world, EntityMinecart cart, BlockPos pos) {
        return super.getRailMaxSpeed(world, cart, pos) * 2;
    }

    /**
     * Keyboard state is polled each time the tooltip is built. Without shift, one hint line
     * follows the lines super added; with either shift key, five detail lines appear instead.
     */
    @Override
    public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
        super.func_190948_a(stack, world, tooltip, advanced);
        boolean shift = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);

        if (!shift) {
            tooltip.add("\u00a79[SHIFT] for more info");
        } else {
            tooltip.add("\u00a79Information:");
            tooltip.add("\u00a79Rail Material: Steel");
            tooltip.add("\u00a79Sleeper Material: Wood");
            tooltip.add("\u00a79Speed: 2 x Vanilla Rails");
            tooltip.add("\u00a79Bugginess: Buggy");
        }
    }
}

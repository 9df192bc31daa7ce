/*
 * Rail that takes its name from the caller and doubles the parent's getRailMaxSpeed. It shows the
 * same shift-dependent tooltip as the steel rail, but sets no func_149647_a value.
 */
package drabelor.railsplus.rail;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class RailsUnpowered extends RailBase {

    public RailsUnpowered(String name) {
        super(name);
    }

    /**
     * The doubling is applied to whatever the parent returns for this cart and position; for
     * example, 0.4 becomes 0.8.
     */
    @Override
    public float getRailMaxSpeed(World world, EntityMinecart cart, BlockPos pos) {
        return super.getRailMaxSpeed(world, cart, pos) * 2;
    }

    /**
     * Either shift key switches the single hint line for five fixed detail lines, appended after
     * the lines super added.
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

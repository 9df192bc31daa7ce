package drabelor.railsplus.gui;

import drabelor.railsplus.tile.TileEntityBlastFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

/**
 * Furnace screen: the slots over the background texture, with the temperature and the progress of
 * the current item.
 */
public class GuiBlastFurnace extends GuiContainer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("railsplus", "textures/gui/blast_furnace.png");
	private final TileEntityBlastFurnace te;

	public GuiBlastFurnace(IInventory playerInventory, TileEntityBlastFurnace te) {
		super(new ContainerBlastFurnace(playerInventory, te));
		this.te = te;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// timeLeft counts down from the total; 0 or less means no item has started yet.
		int totalTime = te.getTotalTime();
		float timeLeft = te.getTimeLeft();
		int progress = totalTime > 0 && timeLeft > 0 ? Math.max(0, (int) (100 * (totalTime - timeLeft) / totalTime)) : 0;

		field_146289_q.func_78276_b("Blast Furnace", 8, 6, 0x404040);
		field_146289_q.func_78276_b("Temperature: " + te.getTemperature(), 80, 58, 0x404040);
		field_146289_q.func_78276_b("Progress: " + progress + "%", 80, 68, 0x404040);
	}
}

/*
 * Core block of a 3x3x3 multiblock furnace whose real data lives in TileEntityBlastFurnace.
 * Metadata always reads as 0, so FURNACE_STATE is never saved with the block. It is filled in from
 * the tile's getState() when the state is resolved. Clicks open the BLAST_FURNACE GUI only once
 * the tile reports isFormed(). Breaking a formed furnace drops every inventory slot and calls
 * deform().
 */
package drabelor.railsplus.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import drabelor.railsplus.RailsPlus;
import drabelor.railsplus.gui.GuiHandler;
import drabelor.railsplus.proxy.CommonProxy;
import drabelor.railsplus.tile.TileEntityBlastFurnace;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class BlockBlastFurnace extends BlockBase implements ITileEntityProvider {
    /**
     * Ranges from 0 to 2 and is only ever set from the tile entity in func_176221_a, never from
     * metadata.
     */
    public static final IProperty<Integer> FURNACE_STATE = PropertyInteger.func_177719_a("furnace_state", 0, 2);

    public BlockBlastFurnace() {
        super("blast_furnace", Material.field_151573_f);

        func_149647_a(CommonProxy.railsPlus);
    }

    /**
     * Every state maps to metadata 0, and func_176203_a ignores meta and returns the default
     * state, so nothing but the tile entity carries FURNACE_STATE.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FURNACE_STATE);
    }

    /**
     * When the tile at pos is missing or of another type, the state is returned unchanged, so
     * FURNACE_STATE keeps its default value.
     */
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        TileEntity te = worldIn.func_175625_s(pos);

        if (te instanceof TileEntityBlastFurnace) {
            return state.func_177226_a(FURNACE_STATE, ((TileEntityBlastFurnace) te).getState());
        }

        return state;
    }

    /**
     * A fresh tile entity is created regardless of meta, since meta is always 0.
     */
    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityBlastFurnace();
    }

    /**
     * When worldIn.field_72995_K is true, the method only returns te.isFormed(), opening nothing.
     * Otherwise a formed furnace opens the GUI at pos unless playerIn.func_70093_af() is true, and
     * returns true either way. An unformed furnace returns false.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntityBlastFurnace te = (TileEntityBlastFurnace) worldIn.func_175625_s(pos);

        if (worldIn.field_72995_K) return te.isFormed();

        if (te.isFormed()) {
            if (!playerIn.func_70093_af()) {
                playerIn.openGui(RailsPlus.instance, GuiHandler.BLAST_FURNACE, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
            return true;
        }

        return false;
    }

    /**
     * Drops this block's own item, whatever the state, rand or fortune.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity te = worldIn.func_175625_s(pos);

        // Runs only for a formed furnace. It drops one stack per slot at pos, then calls deform(),
        // all before super.func_180663_b.
        if (te instanceof TileEntityBlastFurnace && ((TileEntityBlastFurnace)te).isFormed()) {
            for (int i = 0; i < ((TileEntityBlastFurnace) te).getInventory().getSlots(); i++) {
                InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), ((TileEntityBlastFurnace) te).getInventory().getStackInSlot(i));
            }
            ((TileEntityBlastFurnace) te).deform();
        }

        super.func_180663_b(worldIn, pos, state);
    }

    /**
     * Always adds the size line. While left shift is held it also adds the block count, 3 x 3 x 3
     * = 27.
     */
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        super.func_190948_a(stack, world, tooltip, advanced);
        tooltip.add("\u00a79Multiblock Size: 3x3x3");
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) tooltip.add("\u00a79Total Blocks Required: 27");
    }
}

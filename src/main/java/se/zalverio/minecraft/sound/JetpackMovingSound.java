/*
 * Client-only jetpack sound played without distance attenuation; disableSound only raises a flag,
 * and the sound is marked done on the next call to func_73660_a, so it stops one update after the
 * request.
 */
package se.zalverio.minecraft.sound;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class JetpackMovingSound extends MovingSound {
	
	private boolean disableSound;
	
	public JetpackMovingSound(){
		super(new ResourceLocation("sgu:jetpack_burst"));
		this.field_147659_g = true;
		this.field_147666_i = ISound.AttenuationType.NONE;
		this.field_147665_h = 0;
		this.field_147662_b = 0.3F;
	}
	
	/**
	 * Updates the jetpack sound so it can be stopped. 
	 */
	@Override
	public void func_73660_a(){
		if(this.disableSound){
			this.field_147668_j=true;
		}
	}

	/**
	 * Stops the jetpack engine sound.
	 */
	public void disableSound(){
		this.disableSound = true;
	}
}

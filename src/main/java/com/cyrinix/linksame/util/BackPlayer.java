/*
 * Plays one audio track from an asset descriptor and restarts it each time it ends. load stops any
 * earlier player and builds a fresh MediaPlayer on the descriptor, and play prepares and starts
 * it. The completion listener calls loadAndPlay again, so each repeat runs on a new player. pause
 * and resume act on the current player and do nothing when none exists.
 */
package com.cyrinix.linksame.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class BackPlayer {

	private MediaPlayer player = null ;
	private AssetFileDescriptor file = null ;
	
	// Replays the track from scratch whenever it finishes
	private MediaPlayer.OnCompletionListener onAudioComplete = new MediaPlayer.OnCompletionListener(){
		@Override
		public void onCompletion(MediaPlayer mp) {
			loadAndPlay();
		}
	};
	
	public BackPlayer(AssetFileDescriptor afd){
		file = afd ;
	}
	
	public boolean loadAndPlay(){
		return load() ? play() : false ;
	}
	
	public boolean load(){
		if(file == null) return false ;
		
		stop();
		try{
			player = new MediaPlayer();
			// Looping stays off because the completion listener restarts playback by rebuilding
			// the player.
			player.setLooping(false);
			player.setOnCompletionListener(onAudioComplete);
			player.reset();
			player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
			return true ;
		
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return false ;
	}
	
	public boolean play(){
		if(player==null) return false;
		
		try {
			player.prepare();
			player.start();
			return true ;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return false ;
	}
	
	public void stop(){
		// The calls are wrapped separately so that a failure in stop, or a null player, still lets
		// release run and the field be cleared.
		try{player.stop();}catch(Exception ex){}
		try{player.release();}catch(Exception ex){}
		player = null ;
	}
	
	public void pause(){
		if(player==null) return;
		player.pause();
	}
	public void resume(){
		if(player==null) return;
		player.start();
	}
}

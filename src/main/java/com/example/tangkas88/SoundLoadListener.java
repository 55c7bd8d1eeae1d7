/*
 * SoundPool load-complete listener with an empty callback, so load results, failures included,
 * trigger nothing.
 */
package com.example.tangkas88;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

	final GamePlayActivity activity;

	SoundLoadListener(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

	}

}

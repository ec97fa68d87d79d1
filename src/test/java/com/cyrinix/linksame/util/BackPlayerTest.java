/*
 * Checks BackPlayer's music lifecycle against Robolectric's shadow MediaPlayer. Each test
 * registers the track with the shadow, and a create listener records every shadow in creation
 * order. One test follows a single BackPlayer through play, pause, resume, replay after the track
 * ends, and stop; the other covers a null descriptor, play before load, and a failing data source.
 */
package com.cyrinix.linksame.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BackPlayerTest {

	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	private AssetFileDescriptor track() throws IOException {
		File file = File.createTempFile("track", ".ogg");
		file.deleteOnExit();
		// The shadow looks media up by descriptor, offset and length, so source() reads back these
		// same values to match.
		return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 1, 1);
	}

	private DataSource source(AssetFileDescriptor afd) {
		return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	}

	@Test
	public void playsPausesResumesReplaysAndStops() throws IOException {
		AssetFileDescriptor afd = track();
		// The track lasts 1000 ms and prepares with no delay.
		ShadowMediaPlayer.addMediaInfo(source(afd), new MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			// A device throws when a released player is used.
			shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
			players.add(shadow);
		});
		BackPlayer music = new BackPlayer(afd);

		assertTrue(music.loadAndPlay());
		ShadowMediaPlayer first = players.get(0);
		assertEquals(State.STARTED, first.getState());
		music.pause();
		assertEquals(State.PAUSED, first.getState());
		music.resume();
		assertEquals(State.STARTED, first.getState());

		// Advancing one second reaches the 1000 ms end and fires completion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(State.END, first.getState());
		// Two players mean the replay built a new player instead of reusing the released one.
		assertEquals(2, players.size());
		assertEquals(State.STARTED, players.get(1).getState());

		music.stop();
		assertEquals(State.END, players.get(1).getState());
		// Under EMULATE these would throw on a released player, so passing shows that pause and
		// resume skip it after stop.
		music.pause();
		music.resume();
	}

	@Test
	public void mistakesReturnFalseWithoutThrowing() throws IOException {
		BackPlayer none = new BackPlayer(null);
		assertFalse(none.loadAndPlay());
		none.pause();
		none.resume();
		AssetFileDescriptor afd = track();
		assertFalse(new BackPlayer(afd).play());
		// Setting this source now throws, and load must turn that into false.
		ShadowMediaPlayer.addException(source(afd), new IOException("unreadable"));
		assertFalse(new BackPlayer(afd).load());
	}
}

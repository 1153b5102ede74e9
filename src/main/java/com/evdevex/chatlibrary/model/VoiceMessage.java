/*
 * The body is a TextView, and playback goes through one static MediaPlayer shared by every voice
 * row.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

/**
 * Shows the length in seconds and plays the recording on tap; a new tap stops the one playing.
 */
public class VoiceMessage extends BaseMessage {

    private static MediaPlayer player;

    public VoiceMessage(MessageItem messageItem) {
        super(messageItem);
    }

    @Override
    protected View getBodyView(Context ctx, MessageItem.MsgContent content) {
        TextView textView = new TextView(ctx);
        // Seconds followed by two apostrophes, so 5 shows as 5''.
        textView.setText(content.second + "''");
        textView.setOnClickListener(v -> play(content.url));
        return textView;
    }

    private static void play(String url) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            // Preparation is asynchronous, so playback starts in the prepared callback without
            // blocking the UI thread.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> {
                mp.release();
                // Cleared only when the field still refers to this player, so a newer player is
                // kept.
                if (player == mp) {
                    player = null;
                }
            });
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed data source releases the player and clears the field, so the next tap
            // starts fresh.
            player.release();
            player = null;
        }
    }
}

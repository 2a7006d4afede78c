package com.boontaran.games.chickenrun;

import com.badlogic.gdx.ApplicationAdapter;

// Stand-in for the game core, which is not in this source: it keeps its host's handler and plays no game.
public class ChickenRun extends ApplicationAdapter {
    final Ihandler handler;

    public ChickenRun(Ihandler handler) {
        this.handler = handler;
    }
}

package com.boontaran.games.chickenrun;

// Stand-in for the game core's callback interface: the requests the game sends to its host.
public interface Ihandler {
    void sendMessage(int message);
    void trackEvent(String event);
    void trackScreen(String screen);
}

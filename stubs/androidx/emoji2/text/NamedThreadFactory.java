// Stand-in for Emoji2's thread factory.
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public NamedThreadFactory(String name) {
        this.name = name;
    }
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}

package app.data;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ConfigSyncFunction implements Function1 {

    public final MessageDaoImpl owner;

    public final List items;

    public ConfigSyncFunction(MessageDaoImpl messageDaoImpl, List list) {
        this.owner = messageDaoImpl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o) {
        MessageDaoImpl owner = this.owner;
        List items = this.items;
        Continuation continuation = (Continuation) o;
        return MessageDao.syncMessages(owner, items, continuation);
    }
}

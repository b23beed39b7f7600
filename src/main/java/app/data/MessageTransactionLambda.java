/*
 * Adapts MessageDao's companion syncMessages to the one-argument block that withTransaction
 * expects. The single argument is the coroutine continuation, which is passed on as the call's
 * last parameter.
 */
package app.data;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MessageTransactionLambda implements Function1 {

    public final MessageDaoImpl dao;

    public final List messages;

    public MessageTransactionLambda(MessageDaoImpl dao, List messages) {
        this.dao = dao;
        this.messages = messages;
    }

    @Override
    public final Object invoke(Object o) {
        return MessageDao.syncMessages(dao, messages, (Continuation) o);
    }
}

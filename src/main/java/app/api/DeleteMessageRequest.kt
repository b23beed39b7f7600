package app.api

/** ReviewApi.DeleteMessageRequest under the name and parameter names DeleteMessageCoroutine uses. */
fun DeleteMessageRequest(childId: String, messageId: String) = ReviewApi.DeleteMessageRequest(childId, messageId)

package api.client

/**
 * Paths that callers pass as a full @Url (relative paths resolve against the base URL).
 */
object ApiEndpoints {
    const val purchaseTicketPath = "v1/tickets/purchase"

    /** "{id}" is replaced by the ticket id. */
    const val leaveQueuePath = "v1/tickets/{id}/leaveQueue"
}

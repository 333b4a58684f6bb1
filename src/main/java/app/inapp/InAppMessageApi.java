/*
 * Declares calls that fetch, list and report in-app messages for an app id, each taking a
 * ResumeCallback continuation and returning Object.
 */
package app.inapp;

import async.ResumeCallback;

import backend.ServiceCallException;

public interface InAppMessageApi {
    Object getIAMData(String appId, String messageId, String variantId, ResumeCallback continuation);

    Object getIAMPreviewData(String appId, String previewId, ResumeCallback continuation);

    Object listInAppMessages(String appId, String subscriptionId, ResumeCallback continuation);

    /**
     * Only the three send methods declare ServiceCallException; the fetch and list methods declare
     * no checked exception.
     */
    Object sendIAMClick(String appId, String subscriptionId, String variantId, String messageId, String clickId, boolean isFirstClick, ResumeCallback continuation) throws ServiceCallException;

    Object sendIAMImpression(String appId, String subscriptionId, String variantId, String messageId, ResumeCallback continuation) throws ServiceCallException;

    Object sendIAMPageImpression(String appId, String subscriptionId, String variantId, String messageId, String pageId, ResumeCallback continuation) throws ServiceCallException;
}

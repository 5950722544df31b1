// Stand-in for GMS ApiKey (R8 name apiclient.ClientKey): a value key naming the API.
package apiclient;

public record ClientKey(String apiName) {
}

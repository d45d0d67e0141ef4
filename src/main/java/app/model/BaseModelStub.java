/*
 * Empty BaseModel subclass that adds no fields or behavior.
 */
package app.model;

import base.ui.common.model.core.BaseModel;

public class BaseModelStub extends BaseModel {

}

#!/usr/bin/env bash
# Starts Debian's rabbitmq-server on 127.0.0.1:5672 (unless it runs already) and creates on it the user and
# password that the app's RabbitMQUtils logs in with. Needs: apt-get install rabbitmq-server.
set -euo pipefail
if ! rabbitmqctl -q status >/dev/null 2>&1; then
  RABBITMQ_NODE_IP_ADDRESS=127.0.0.1 rabbitmq-server -detached
fi
for _ in $(seq 60); do rabbitmqctl -q await_startup >/dev/null 2>&1 && break; sleep 2; done
rabbitmqctl -q await_startup
rabbitmqctl -q add_user admin YOUR_MQ_PASSWORD >/dev/null 2>&1 || rabbitmqctl -q change_password admin YOUR_MQ_PASSWORD
rabbitmqctl -q set_permissions -p / admin '.*' '.*' '.*'
